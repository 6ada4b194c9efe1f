/*
 * Package-private subclass that passes its ResourcePool straight to BasePoolUser.
 */
package o;

class PoolUser extends BasePoolUser {
    public PoolUser(ResourcePool resourcePool) {
        super(resourcePool);
    }
}
