/*
 * Zero-argument callback bound to a StylePreviewFragment and an action number; invoke runs the
 * action and always returns Unit. Action 0 pops the fragment's navigation back stack. Every other
 * value, including negatives, calls startCamera, because both the case 1 branch and the default
 * branch reach startCamera whichever inner case matches. StyleClickListener creates this with
 * action 2 and passes it to PermissionRequestCoroutine when camera permission is not yet granted.
 */
package app.stylepreview;

import app.navigation.Navigator;

import kotlin.Unit;

import com.quanoria.android.apps.text.photo.lib.android.ui.preview.StylePreviewFragment;

import functions.AdCompletion;

import kotlin.jvm.internal.Lambda;

import support.NavigationLookup;

/**
 * Deferred fragment actions: action 0 navigates back, the others restart the camera.
 */
public final class FragmentActionLambda extends Lambda implements AdCompletion {

    public final int action;
    public final StylePreviewFragment fragment;

    public FragmentActionLambda(StylePreviewFragment fragment, int position) {
        super(0);
        this.action = position;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        StylePreviewFragment fragment = this.fragment;
        int action = this.action;
        switch (action) {
            case 0:
                {
                    // findNavController can return null; the back step is then skipped and invoke
                    // still returns Unit.
                    Navigator navigator = NavigationLookup.findNavController(fragment);
                    if (navigator != null) {
                        navigator.popBackStack();
                    }
                    return unit;
                }
            case 1:
                // Both inner branches do the same thing, so an action of 1 and an action of 7
                // behave alike.
                switch (action) {
                    case 1:
                        {
                            int defaultPage = StylePreviewFragment.DEFAULT_PAGE;
                            fragment.startCamera();
                            break;
                        }
                    default:
                        {
                            int defaultPage = StylePreviewFragment.DEFAULT_PAGE;
                            fragment.startCamera();
                            break;
                        }
                }
                return unit;
            default:
                switch (action) {
                    case 1:
                        {
                            int defaultPage = StylePreviewFragment.DEFAULT_PAGE;
                            fragment.startCamera();
                            break;
                        }
                    default:
                        {
                            int defaultPage = StylePreviewFragment.DEFAULT_PAGE;
                            fragment.startCamera();
                            break;
                        }
                }
                return unit;
        }
    }
}
