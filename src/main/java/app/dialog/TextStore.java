/*
 * Persists TextRecord favorites as one Gson JSON array under Product_Favorite in the PRODUCT_APP
 * preferences. addFavorite reads the whole list through getFavorites, appends one item and
 * rewrites the whole array.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;

import app.favorite.model.TextRecord;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TextStore {

    public void addFavorite ( Context context , TextRecord product ) {
        ArrayList< TextRecord > products ;
        products = getFavorites ( context ) ;
        // getFavorites returns null until something is stored, so the first add starts a new list.
        if ( products == null )
            products = new ArrayList<> ( ) ;
        // No duplicate check is made; adding the same text twice stores two entries.
        products.add ( product ) ;
        SharedPreferences preferences_dashboardcard = context.getSharedPreferences ( "PRODUCT_APP" , 0 ) ;
        SharedPreferences.Editor cardeditor = preferences_dashboardcard.edit ( ) ;
        Gson gson = new Gson ( ) ;
        String stringProduct = gson.toJson ( products ) ;

        cardeditor.putString ( "Product_Favorite" , stringProduct ) ;
        // commit writes synchronously before returning.
        cardeditor.commit ( ) ;
    }


    public ArrayList< TextRecord > getFavorites ( Context context ) {
        SharedPreferences preferences = context.getSharedPreferences ( "PRODUCT_APP" , 0 ) ;
        // Returns null, not an empty list, when the key is absent, so callers must check for it.
        if ( ! preferences.contains ( "Product_Favorite" ) )
            return null ;
        Gson gson = new Gson ( ) ;
        String stringProduct = preferences.getString ( "Product_Favorite" , null ) ;
        List< TextRecord > favoriteItems = Arrays.asList ( gson.fromJson ( stringProduct , TextRecord[].class ) );
        // Copied into an ArrayList because Arrays.asList gives a fixed-size list, and addFavorite
        // needs to append to it.
        ArrayList< TextRecord > items = new ArrayList<> ( favoriteItems ) ;
        return items ;
    }
}
