// Stand-in for an index mapping function.
package app.text;

public interface IndexMapper {
    Object map(int index);
}
