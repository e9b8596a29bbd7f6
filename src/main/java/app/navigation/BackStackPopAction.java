/*
 * Callback for one back-stack entry. It sets the shared popped flag and takes the slice of the
 * back stack from the shared popIndex through that entry. It then moves popIndex past the entry
 * and passes the destination, args, entry and slice to the navigator. Later entries therefore get
 * consecutive, non-overlapping slices.
 */
package app.navigation;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import app.function.UnaryFunction;
import app.lambda.FlagHolder;
import app.lambda.IndexHolder;
import app.lambda.LambdaBase;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class BackStackPopAction extends LambdaBase implements UnaryFunction {
    public final FlagHolder poppedFlag;
    public final List<NavEntry> backStack;
    public final IndexHolder popIndex;
    public final NavController navigator;
    public final Bundle args;

    public BackStackPopAction(FlagHolder flagHolder, ArrayList<NavEntry> arrayList, IndexHolder indexHolder, NavController navController, Bundle bundle) {
        super(1);
        this.poppedFlag = flagHolder;
        this.backStack = arrayList;
        this.popIndex = indexHolder;
        this.navigator = navController;
        this.args = bundle;
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        NavEntry entry = (NavEntry) obj;
        Intrinsics.checkNotNullParameter(entry, "entry");
        this.poppedFlag.value = true;
        int indexOf = this.backStack.indexOf(entry);
        List subList;
        if (indexOf != -1) {
            // Example: popIndex 2 with the entry at index 4 gives the slice of indices 2 to 4, and
            // popIndex becomes 5. If popIndex already exceeds indexOf + 1, subList throws.
            subList = this.backStack.subList(this.popIndex.index, indexOf + 1);
            this.popIndex.index = indexOf + 1;
        } else {
            // An entry not in the list gets an empty slice and leaves popIndex unchanged.
            subList = EmptyList.INSTANCE;
        }
        this.navigator.navigate(entry.destination, this.args, entry, subList);
        return Unit.INSTANCE;
    }
}
