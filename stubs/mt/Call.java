/*
 * Stand-in for the executor SDK's call (outside code, not served): a task with a result that runs
 * the wrapped block.
 */
package mt;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public class Call<T> implements Callable<T> {

    private final Callable<T> block;

    public Call(Callable<T> block) {
        this.block = block;
    }

    public Call(Function0<? extends T> block) {
        this.block = block::invoke;
    }

    @Override
    public T call() throws Exception {
        return block.call();
    }
}
