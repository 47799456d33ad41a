/*
 * Kinds of JSON token a reader reports, ending with END_DOCUMENT.
 */
package unnamed;

public enum Token {
    BEGIN_ARRAY, BEGIN_OBJECT, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
