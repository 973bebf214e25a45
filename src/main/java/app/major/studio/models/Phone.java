package app.major.studio.models;

/**
 * A phone of a client found by a search. No screen reads its fields.
 */
public class Phone {
}
