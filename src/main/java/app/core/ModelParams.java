package app.core;

/**
 * Parameters that a ModelBase is built from.
 */
public class ModelParams {
}
