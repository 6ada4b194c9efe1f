/*
 * An Entity with a name, email, deleted flag, repository and list of entities.
 */
package support;

import java.util.List;

public interface Contact extends Entity {
    boolean isDeleted();

    String getName();

    String getEmail();

    Repository getRepository();

    List<Entity> getEntities();
}
