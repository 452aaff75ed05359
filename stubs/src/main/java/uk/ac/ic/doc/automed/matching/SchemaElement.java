package uk.ac.ic.doc.automed.matching;

/**
 * Stand-in for the outside matching library's schema element: a plain element that a caller
 * can construct and pair.
 */
public class SchemaElement {
}
