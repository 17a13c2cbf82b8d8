package webapp;

// What a button does; buttons take it through T0.a_2.
public interface ClickAction {
    void perform();
}
