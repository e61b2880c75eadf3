// Stand-in for the colorpreference library's ColorShape (not served here): the shape of the swatches.
package com.kizitonwose.colorpreference;

public enum ColorShape {
    CIRCLE
}
