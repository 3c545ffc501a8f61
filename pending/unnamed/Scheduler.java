/*
 * Declares a start call and a setter for the content lambda to run.
 */
package unnamed;

public interface Scheduler {
   void start();

   void setContent(ContentLambda content);
}
