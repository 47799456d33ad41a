package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.webkit.WebStorageCompat;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
	public final byte opcode;

	public DispatchExecutor(byte opcode) {
		this.opcode = opcode;
	}

	// Each opcode selects the thread the task is handed to.
	@Override
	public final void execute(Runnable task) {
		switch (opcode) {
			case 0:
				ArchTaskExecutor.a(task);
				return;
			case 1:
				ArchTaskExecutor.b(task);
				return;
			case 2:
				// Opcode 2 runs the task synchronously on the calling thread before execute
				// returns.
				task.run();
				return;
			case 3:
				WebStorageCompat.b(task);
				return;
			// Opcode 4 and any larger value use WebStorageCompat.a.
			default:
				WebStorageCompat.a(task);
				return;
		}
	}
}
