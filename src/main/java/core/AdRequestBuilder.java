package core;

import com.google.android.gms.ads.AdRequest;

/** The builder of plain ad requests. */
public class AdRequestBuilder extends AdRequest.Builder {
}
