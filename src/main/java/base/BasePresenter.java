/*
 * Keeps the attached view until detach clears it back to null.
 */
package base;

public abstract class BasePresenter<T extends BaseView> implements Presenter<T> {

    public T view;

    @Override
    public void detach(){
        view = null;
    }

    @Override
    public void attach(T view){
        this.view = view;
    }
}
