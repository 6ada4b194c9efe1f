package o;

/** Keeps the ResourcePool that it uses (PoolUser extends it). */
class BasePoolUser {

    protected final ResourcePool resourcePool;

    BasePoolUser(ResourcePool resourcePool) {
        this.resourcePool = resourcePool;
    }
}
