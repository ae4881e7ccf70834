/*
 * Builds a JobManager from the given creator, serializer, repository, executor and constraint
 * builder, and exposes it only through the JobHandle interface by Kotlin delegation.
 */
package app.job.repository

import app.job.constraint.JobConstraintBuilder
import app.job.manager.JobCreator
import app.job.manager.JobExecutor
import app.job.manager.JobHandle
import app.job.manager.JobManager
import app.job.manager.JobRepository
import app.job.manager.JobSerializer

public class JobScheduler(
    jobCreator: JobCreator,
    jobInfoSerializer: JobSerializer,
    jobRepository: JobRepository,
    jobExecutor: JobExecutor,
    constraintBuilder: JobConstraintBuilder,
) : JobHandle by JobManager(
    creator = jobCreator,
    serializer = jobInfoSerializer,
    repository = jobRepository,
    executor = jobExecutor,
    constraintBuilder = constraintBuilder,
)
