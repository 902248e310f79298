/*
 * Stand-in for the Hue Java SDK and its bridge, which no registry serves and no machine here has:
 * only the members that this app calls, answering on the caller's thread, with no network.
 */
package com.philips.lighting.model;

/** An error that the bridge reports; this stand-in bridge reports none. */
public class PHHueError {
}
