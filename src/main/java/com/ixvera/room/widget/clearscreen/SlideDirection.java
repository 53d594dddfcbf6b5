/*
 * Direction a swipe must go to clear the room screen.
 */
package com.ixvera.room.widget.clearscreen;

public enum SlideDirection {
    LEFT, RIGHT
}
