package unnamed;

/** What registers providers with an engine's ProviderHolder: the running RCS engine. */
public interface ProviderSource {}
