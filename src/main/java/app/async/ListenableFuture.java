package app.async;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Future to which listeners can be added.
 */
public interface ListenableFuture<V> extends Future<V> {

	/**
	 * Registers a Runnable to be run on the given Executor.
	 */
	void addListener(Runnable listener, Executor executor);
}
