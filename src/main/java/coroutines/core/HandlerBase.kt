package coroutines.core

/**
 * Common base of the cancellation handlers.
 */
public abstract class HandlerBase
