// Stand-in for Meta Audience Network's ad activity: shown, it closes at once; access$N01 reach the Activity's own methods.
package com.facebook.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Makes no AudienceNetworkActivityApi and hands none of its life-cycle calls to one, unlike
 * Audience Network's activity, which passes them to the loaded implementation.
 */
public class AudienceNetworkActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes while it is being created, so no ad is ever displayed, whereas Audience
        // Network's activity hosts the ad's full-screen content until it is closed.
        finish();
    }

    public static void access$001(AudienceNetworkActivity a, Bundle bundle) { a.superOnCreate(bundle); }

    public static void access$101(AudienceNetworkActivity a) { a.superOnStart(); }

    public static void access$201(AudienceNetworkActivity a) { a.superOnPause(); }

    public static void access$301(AudienceNetworkActivity a) { a.superOnResume(); }

    public static void access$401(AudienceNetworkActivity a) { a.superOnStop(); }

    public static void access$501(AudienceNetworkActivity a, Bundle bundle) { a.superOnSaveInstanceState(bundle); }

    public static void access$601(AudienceNetworkActivity a) { a.superFinish(); }

    public static void access$701(AudienceNetworkActivity a) { a.superOnDestroy(); }

    public static void access$801(AudienceNetworkActivity a) { a.superOnBackPressed(); }

    public static void access$901(AudienceNetworkActivity a, Configuration configuration) { a.superOnConfigurationChanged(configuration); }

    public static boolean access$1001(AudienceNetworkActivity a, MotionEvent event) { return a.superOnTouchEvent(event); }

    public static void access$1101(AudienceNetworkActivity a, int requestCode, int resultCode, Intent data) {
        a.superOnActivityResult(requestCode, resultCode, data);
    }

    public static void access$1201(AudienceNetworkActivity a, String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        a.superDump(prefix, fd, writer, args);
    }

    private void superOnCreate(Bundle bundle) { super.onCreate(bundle); }

    private void superOnStart() { super.onStart(); }

    private void superOnPause() { super.onPause(); }

    private void superOnResume() { super.onResume(); }

    private void superOnStop() { super.onStop(); }

    private void superOnSaveInstanceState(Bundle bundle) { super.onSaveInstanceState(bundle); }

    private void superFinish() { super.finish(); }

    private void superOnDestroy() { super.onDestroy(); }

    @SuppressWarnings("deprecation")
    private void superOnBackPressed() { super.onBackPressed(); }

    private void superOnConfigurationChanged(Configuration configuration) { super.onConfigurationChanged(configuration); }

    private boolean superOnTouchEvent(MotionEvent event) { return super.onTouchEvent(event); }

    @SuppressWarnings("deprecation")
    private void superOnActivityResult(int requestCode, int resultCode, Intent data) { super.onActivityResult(requestCode, resultCode, data); }

    private void superDump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { super.dump(prefix, fd, writer, args); }
}
