// Stand-in for kotlinx-serialization's serial kinds as the descriptor builder takes them.
package descriptors;

public enum Kind {
    CLASS,
    OBJECT
}
