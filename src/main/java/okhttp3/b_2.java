package okhttp3;

public interface b_2 {

  y a();


  /**
   * Default instance whose a() always returns null.
   */
  b_2 a = new b_2() {
    @Override
    public final y a() {
      return null;
    }
  };

}
