/*
 * Plain data holder pairing an int id with an upvote flag.
 */
package com.zaldelix.wallpaper.api.models;

public class UpvoteModel {
    public int id;
    public boolean upvote;
}
