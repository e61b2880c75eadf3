/*
 * Keeps a RecyclerView in step with the Chats/Team node. A value listener registered in onCreate
 * refills chatList on every change and then notifies messageAdapter, which was built over that
 * same list. The send button pushes a new Chat with the stored user name and the current time, and
 * the listener then delivers it like any other change. The listener is kept in a field so that
 * onDestroy can remove it. Leaving by the back bar or the back key opens MainActivity and finishes
 * this screen.
 */
package com.fenroren.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenroren.Adapters.MessageAdapter;
import com.fenroren.Models.Chat;
import com.fenroren.Utils.IntentManager;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.TypefaceManager;
import com.fenroren.databinding.ActivityChatBinding;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Team chat: the messages under Chats/Team, listed through MessageAdapter with the stored user
 * name, so the user's own messages are drawn on the right and can be deleted.
 */
public class ChatActivity extends AppCompatActivity {

    ActivityChatBinding binding;
    DatabaseReference team;
    /**
     * Kept so that onDestroy can unregister this exact listener from team.
     */
    ValueEventListener listener;
    /**
     * Filled in place by the listener and never reassigned; the adapter was given this list in
     * onCreate.
     */
    List<Chat> chatList = new ArrayList<>();
    MessageAdapter messageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.barTitle.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));
        binding.barBack.setOnClickListener(view -> IntentManager.goActivity(this, MainActivity.class));

        String username = PreferencesManager.getPrefData(getApplicationContext(), "username");
        messageAdapter = new MessageAdapter(this, chatList, username);
        binding.mesajlarRV.setLayoutManager(new LinearLayoutManager(this));
        binding.mesajlarRV.setAdapter(messageAdapter);

        team = FirebaseDatabase.getInstance().getReference("Chats").child("Team");
        listener = team.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Each snapshot holds the whole Team node, so the list is rebuilt from scratch
                // rather than appended to.
                chatList.clear();
                for (DataSnapshot item : snapshot.getChildren()) {
                    Chat chat = item.getValue(Chat.class);
                    // The child key is not part of the stored value, so it is copied in from the
                    // snapshot.
                    chat.setKey(item.getKey());
                    chatList.add(chat);
                }
                messageAdapter.notifyDataSetChanged();
                // Scrolls to the newest message; with an empty list, size - 1 is -1, and max turns
                // it into 0.
                binding.mesajlarRV.scrollToPosition(Math.max(chatList.size() - 1, 0));
                // The spinner is hidden on the first data or on cancellation, whichever comes
                // first.
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        binding.send.setOnClickListener(view -> {
            // Trimmed so that a message of only spaces counts as empty and is not sent.
            String message = binding.messageText.getText().toString().trim();
            if (!message.isEmpty()) {
                // push() creates a new child under Team. The listener above receives the added
                // message, so the list is not changed here.
                team.push().setValue(new Chat(username, message, System.currentTimeMillis()));
                binding.messageText.setText("");
            }
        });

        // Deleting every message is left to the adapter.
        binding.more.setOnClickListener(view -> messageAdapter.deleteAllMessage());
    }

    @Override
    public void onBackPressed() {
        IntentManager.goActivity(this, MainActivity.class);
    }

    @Override
    protected void onDestroy() {
        // Without this, the listener would keep firing into a destroyed screen.
        team.removeEventListener(listener);
        super.onDestroy();
    }
}
