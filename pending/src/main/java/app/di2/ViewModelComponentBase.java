package app.di2;

/**
 * View model component contract; its a() supplies the name-to-provider map.
 */
public abstract class ViewModelComponentBase implements kb.b_2.b_3, mb.a_2 {
}
