/*
 * A shared callback that takes no arguments, does nothing and returns Unit. It fills a
 * hide-loading hook when no action is wanted.
 */
package app.setting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpHideLoading extends Lambda implements Function0 {
    /**
     * The callback holds no state, so this one instance serves every caller.
     */
    public static final NoOpHideLoading INSTANCE = new NoOpHideLoading();

    public NoOpHideLoading() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
