// Stand-in for androidx.work (not served by Maven Central): what a worker is created with.
package androidx.work;

/** The parameters WorkManager creates a worker with. */
public final class WorkerParameters {}
