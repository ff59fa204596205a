/*
 * Pairs a file with a favorite flag that starts out false.
 */
package app.favorite.model;

import java.io.File;

public class FavoriteItem {
    public File file ;
    public boolean favorite = false ;
}
