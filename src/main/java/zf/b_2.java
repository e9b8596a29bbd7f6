/*
 * generatedComponent defaults to b(), so implementers supply only b to meet the ComponentSource
 * contract.
 */
package zf;

import components.ComponentSource;

/** A Hilt fragment that hands out its component under the short name b(). */
public interface b_2 extends ComponentSource {
    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }
}
