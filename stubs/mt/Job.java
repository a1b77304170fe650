/*
 * Stand-in for the executor SDK's job (outside code, not served): a task that runs the wrapped
 * block.
 */
package mt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Job implements Runnable {

    private final Runnable block;

    public Job(Runnable block) {
        this.block = block;
    }

    public Job(Function0<Unit> block) {
        this.block = block::invoke;
    }

    @Override
    public void run() {
        block.run();
    }
}
