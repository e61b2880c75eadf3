/*
 * Binds chat messages to a RecyclerView. Messages whose sender equals mUserName use the right-hand
 * layout and can be deleted; all others use the left-hand layout. Deletion goes straight to the
 * Firebase node Chats/Team/<key>: one message through a popup menu on tap, or all of the user's
 * own messages through deleteAllMessage after a confirm dialog. chatList itself is never changed
 * here, so the rows only change when whoever owns the list updates it.
 */
package com.fenroren.Adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.Models.Chat;
import com.fenroren.R;
import com.fenroren.helpers.CompareDate;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and checked in onCreateViewHolder to pick the
     * layout.
     */
    public static final int MSG_TYPE_LEFT = 0;
    public static final int MSG_TYPE_RIGHT = 1;

    private List<Chat> chatList;
    private Context mContext;
    private String mUserName;


    public MessageAdapter(Context mContext, List<Chat> chatList, String mUserName) {
        this.chatList = chatList;
        this.mContext = mContext;
        this.mUserName = mUserName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // i is the view type from getItemViewType, not a position, so any value other than
        // MSG_TYPE_RIGHT inflates the left layout.
        if (i == MSG_TYPE_RIGHT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.chat_item_right, viewGroup, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.chat_item_left, viewGroup, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Chat chat = chatList.get(i);
        viewHolder.show_message.setText(chat.getMessage());
        viewHolder.sender.setText(chat.getSender());

        // Date
        if (chat.getDate() != null) {
            viewHolder.date.setText(CompareDate.compare(chat.getDate()));
            viewHolder.date.setVisibility(View.VISIBLE);
        } else {
            viewHolder.date.setText("");
            viewHolder.date.setVisibility(View.GONE);
        }

        // Taps on other users' messages are ignored, so the delete popup only appears for messages
        // the current user sent.
        viewHolder.messageLayout.setOnClickListener(v -> {
            if (chat.getSender() != null && chat.getSender().equals(mUserName)) {
                secenekler(viewHolder.show_message, i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null sender is treated as someone else's message and shown on the left.
        if (chatList.get(position).getSender() != null && chatList.get(position).getSender().equals(mUserName)) {
            return MSG_TYPE_RIGHT;
        } else {
            return MSG_TYPE_LEFT;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView date;
        public TextView show_message;
        public TextView sender;
        private LinearLayout messageLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date);
            sender = itemView.findViewById(R.id.sender);
            show_message = itemView.findViewById(R.id.show_message);
            messageLayout = itemView.findViewById(R.id.messageLayout);
        }
    }

    /**
     * Shows a toast when the list is null or empty. Otherwise it asks for confirmation and
     * removes, by key, every message whose sender equals mUserName.
     */
    public void deleteAllMessage() { // Tüm Mesajları sil, ben yazmış isem

        if (chatList == null || chatList.isEmpty()) {
            Toast.makeText(mContext, mContext.getString(R.string.no_have_message), Toast.LENGTH_SHORT).show();
        } else {
            // The positive button carries the "no" label and only closes the dialog. The negative
            // button carries the "yes" label and performs the deletion.
            new AlertDialog.Builder(mContext)
                    .setTitle(mContext.getString(R.string.delete_my_message_title))
                    .setMessage(mContext.getString(R.string.delete_my_message_content))

                    // Specifying a listener allows you to take an action before dismissing the dialog.
                    // The dialog is automatically dismissed when a dialog button is clicked.
                    .setPositiveButton(mContext.getString(R.string.no), (dialog, which) -> {
                        // Nothing to do, the dialog just closes
                    })
                    .setNegativeButton(mContext.getString(R.string.yes), (dialog, which) -> {
                        // Loops over the adapter's current list at click time. Each matching
                        // message is removed separately by its key, and messages from other
                        // senders are left alone.
                        for (Chat item : chatList) {
                            if (item.getSender() != null && item.getSender().equals(mUserName)) {
                                Log.e("hata", "Mesaj Silindi: " + 1);
                                FirebaseDatabase.getInstance().getReference("Chats").child("Team").child(item.getKey()).removeValue();
                            }
                        }
                    })
                    .show();
        }

    }

    /**
     * Removes the single node under Chats/Team with this key. Only the popup listener below calls
     * it.
     */
    private void deleteMessage(String key) { // Gönderilen mesajı tara key ile sil
        FirebaseDatabase.getInstance().getReference("Chats").child("Team").child(key).removeValue();
    }

    /**
     * position is the one captured when the row was bound, and the popup reads chatList at that
     * index when the delete item is chosen. Any other menu item returns false and is left
     * unhandled.
     */
    private void secenekler(TextView show_message, final int position) { // Tıklandığında açılan pencere
        PopupMenu popup = new PopupMenu(mContext, show_message);
        popup.getMenuInflater().inflate(R.menu.message_popup_menu_one, popup.getMenu());
        popup.show();
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_delete) {
                deleteMessage(chatList.get(position).getKey());
                return true;
            }
            return false;
        });
    }
}
