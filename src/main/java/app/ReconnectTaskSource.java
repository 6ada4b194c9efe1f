/*
 * Declares a task source whose nested factory checks both arguments for null and then hands
 * creation of the ReconnectTask to TaskSource's factory.
 */
package app;

import core.QualifiedName;

public interface ReconnectTaskSource extends TaskSource {
   public static final class TaskFactory {
      public static ReconnectTask create(ReconnectTaskSource source, QualifiedName fqName) {
         ParameterChecks.checkNotNull(source, "this");
         ParameterChecks.checkNotNull(fqName, "fqName");
         return TaskSource.TaskFactory.create((TaskSource)source, fqName);
      }
   }
}
