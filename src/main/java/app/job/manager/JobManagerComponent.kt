package app.job.manager

import app.job.constraint.ConstraintBuilder
import app.job.repository.DatabaseJobRepository
import app.job.repository.InMemoryJobRepository
import app.job.repository.JobSchedulerFactory
import app.job.repository.StorageType
import app.jobs.DatabaseHolder
import app.network.NetworkMonitor

/**
 * Wires the job manager's dependencies; the storage type picks where jobs are kept.
 */
class JobManagerComponent(
    databaseInitializer: DatabaseHolder,
    networkStatusNotifier: NetworkMonitor,
    private val jobCreator: JobCreator,
    jobStorageConfiguration: StorageType
) {
    private val database = databaseInitializer.database
    private val serializerProvider: r.b.f_2<JobSerializer> = r.b.b.d(JobInfoSerializer())
    /**
     * DISK stores jobs in the database; MEMORY uses InMemoryJobRepository instead.
     */
    private val repositoryProvider: r.b.f_2<JobRepository> = when (jobStorageConfiguration) { // repository
        StorageType.DISK -> r.b.b.d(DatabaseJobRepository(database.store))
        StorageType.MEMORY -> r.b.b.d(InMemoryJobRepository())
    }
    private val executorProvider: r.b.f_2<JobExecutor> = r.b.b.d(AndroidJobExecutor.instance)
    /**
     * executor is a getter over executorProvider, which is initialised on the line above, so
     * reading it here works.
     */
    private val constraintBuilder: ConstraintBuilder = ConstraintBuilder(
        jobExecutor = executor,
        networkStatusNotifier = networkStatusNotifier
    )

    val executor: JobExecutor
        get() = executorProvider.b()
    val serializer: JobSerializer
        get() = serializerProvider.b()
    val repository: JobRepository
        get() = repositoryProvider.b()

    /**
     * Each call builds a new JobSchedulerFactory that shares this component's repository, executor
     * and constraint builder.
     */
    fun createJobStorage(): JobHandle {
        return JobSchedulerFactory(
            creator = jobCreator,
            serializer = serializer,
            repository = repository,
            executor = executor,
            constraintBuilder = constraintBuilder
        )
    }
}
