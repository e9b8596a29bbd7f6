/*
 * Base activity whose DrawState is built lazily by kotlin.Lazy on first access to its value.
 */
package app.fragment;

import androidx.activity.ComponentActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/** An activity that tells when it is fully drawn; its draw state is created on first use. */
public abstract class DrawStateActivity extends ComponentActivity {
    public final Lazy<DrawState> drawState = LazyKt.lazy(DrawState::new);
}
