/*
 * Listens for destination changes on a NavController and rewrites the support action bar each
 * time. The title comes from the destination's label, with each {name} replaced by the argument of
 * that name. The up arrow shows unless the destination, or any graph above it, is one of the
 * configuration's banner ids. With no support action bar, nothing happens.
 */
package banner;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.banner.BannerContainerManager;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps the activity's action bar in step with the destination: its label as the title, with
 * {argument} placeholders filled in, and the up arrow on every screen that is not top-level.
 */
public final class BannerNavigationListener implements NavController.OnDestinationChangedListener {
    /**
     * The match is lazy, so "{a} of {b}" yields a and b rather than one name spanning both.
     */
    private static final Pattern ARGUMENT = Pattern.compile("\\{(.+?)\\}");

    public final AppCompatActivity activity;
    /** Holds the ids of the top-level destinations. */
    public final BannerContainerManager configuration;

    public BannerNavigationListener(AppCompatActivity activity, BannerContainerManager configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        ActionBar actionBar = this.activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        // A destination without a label keeps the previous title, but the up arrow is still
        // updated.
        CharSequence label = destination.getLabel();
        if (label != null) {
            actionBar.setTitle(fillArguments(label, arguments));
        }
        actionBar.setDisplayHomeAsUpEnabled(!isTopLevel(destination));
    }

    private boolean isTopLevel(NavDestination destination) {
        // getHierarchy yields the destination first, then each enclosing graph up to the root, so
        // a screen inside a top-level graph counts as top-level.
        Iterator<NavDestination> hierarchy = NavDestination.getHierarchy(destination).iterator();
        while (hierarchy.hasNext()) {
            if (this.configuration.banners.contains(hierarchy.next().getId())) {
                return true;
            }
        }
        return false;
    }

    /** Replaces each {name} of the label with the argument of that name. */
    private static String fillArguments(CharSequence label, Bundle arguments) {
        Matcher matcher = ARGUMENT.matcher(label);
        StringBuffer title = new StringBuffer();
        while (matcher.find()) {
            String name = matcher.group(1);
            if (arguments == null || !arguments.containsKey(name)) {
                // A missing argument, or no bundle at all, stops the title change with an
                // exception instead of showing the raw placeholder.
                throw new IllegalArgumentException("Could not find \"" + name + "\" in " + arguments + " to fill label \"" + label + "\"");
            }
            // quoteReplacement makes $ and \ in the value literal, and a null value prints as
            // null. For example, label "Item {id}" with id 7 gives "Item 7".
            matcher.appendReplacement(title, Matcher.quoteReplacement(String.valueOf(arguments.get(name))));
        }
        matcher.appendTail(title);
        return title.toString();
    }
}
