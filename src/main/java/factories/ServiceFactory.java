package factories;

/** Marks a factory of services. */
public interface ServiceFactory {
}
