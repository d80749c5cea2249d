/*
 * Casts its dependency's value to ActionContext, which fails with ClassCastException for any other
 * type, then returns a new ActionResult that is built without that value.
 */
package unnamed;

public final class ActionContextProvider implements Provider {
    private final Dependency dependency;

    public ActionContextProvider(Dependency dependency) {
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        ActionContext actionContext = (ActionContext) dependency.get();
        return new ActionResult();
    }
}
