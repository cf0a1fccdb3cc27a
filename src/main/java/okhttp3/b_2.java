/*
 * Declares one request-returning method; the shared instance a always returns null.
 */
package okhttp3;

public interface b_2 {

  Request a();


  b_2 a = new b_2() {
    @Override
    public final Request a() {
      return null;
    }
  };

}
