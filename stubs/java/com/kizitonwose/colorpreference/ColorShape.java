// Stand-in for the colorpreference library's ColorShape: the shape of the swatches.
package com.kizitonwose.colorpreference;

public enum ColorShape {
    CIRCLE
}
