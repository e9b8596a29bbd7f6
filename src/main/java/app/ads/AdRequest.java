/*
 * Lets both request wrappers hand out the Google Mobile Ads AdRequest they hold.
 */
package app.ads;


public interface AdRequest {

    com.google.android.gms.ads.AdRequest getRequest();
}
