/*
 * Wires the job system together. It picks a database-backed or in-memory repository from the
 * storage type and holds one serializer, executor and constraint builder. It hands all of them to
 * each job handle it creates.
 */
package app.job.manager

import app.job.constraint.ConstraintBuilder
import app.job.repository.DatabaseJobRepository
import app.job.repository.InMemoryJobRepository
import app.job.repository.JobScheduler as JobSchedulerFactory
import app.job.repository.StorageType
import app.jobs.DatabaseHolder
import app.network.NetworkMonitor
import kotlinx.atomicfu.atomic

class JobManagerComponent(
    databaseInitializer: DatabaseHolder,
    networkStatusNotifier: NetworkMonitor,
    private val jobCreator: JobCreator,
    jobStorageConfiguration: StorageType
) {
    private val database = databaseInitializer.database
    private val serializerProvider: kotlinx.atomicfu.AtomicRef<JobSerializer> = atomic(JobInfoSerializer())
    private val repositoryProvider: kotlinx.atomicfu.AtomicRef<JobRepository> = when (jobStorageConfiguration) { // repository
        StorageType.DISK -> atomic(DatabaseJobRepository(database.store))
        StorageType.MEMORY -> atomic(InMemoryJobRepository())
    }
    /**
     * Declared before constraintBuilder, whose initializer reads executor through this reference.
     * Swapping the order would read the reference before it is set.
     */
    private val executorProvider: kotlinx.atomicfu.AtomicRef<JobExecutor> = atomic(AndroidJobExecutor.instance)
    private val constraintBuilder: ConstraintBuilder = ConstraintBuilder(
        jobExecutor = executor,
        networkStatusNotifier = networkStatusNotifier
    )

    val executor: JobExecutor
        get() = executorProvider.value
    val serializer: JobSerializer
        get() = serializerProvider.value
    val repository: JobRepository
        get() = repositoryProvider.value

    /**
     * Each call builds a new handle, but every handle shares this component's repository,
     * serializer, executor and constraint builder.
     */
    fun createJobStorage(): JobHandle {
        return JobSchedulerFactory(
            jobCreator = jobCreator,
            jobInfoSerializer = serializer,
            jobRepository = repository,
            jobExecutor = executor,
            constraintBuilder = constraintBuilder
        )
    }
}
