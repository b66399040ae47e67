package veldetra.app.driver;

/**
 * No declared members; it carries no state or behaviour.
 */
public final class EmptyComponentHolderC
{
}
