package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

/** Called with the result of a task that succeeded. */
public interface SuccessListener extends OnSuccessListener<Object> {
}
