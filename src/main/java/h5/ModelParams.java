package h5;

/**
 * Parameters that a ModelBase is built from.
 */
public class ModelParams {
}
