/*
 * Single-method interface, so callers such as TaskRunnerTest can supply it as a lambda.
 */
package channels;

public interface StreamSink {

    void endOfStream();
}
