/*
 * Joins `AdLoader$Builder` and JobInfoSchedulerService; the private constructor permits subclasses
 * only within this class.
 */
package o

abstract class JobSchedulerBase private constructor() : `AdLoader$Builder`(), JobInfoSchedulerService
