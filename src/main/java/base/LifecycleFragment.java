/*
 * Standalone class that extends nothing and declares lifecycle methods with the names and
 * parameters of fragment callbacks; onStart, onStop and onPause have empty bodies.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LifecycleFragment {

    public void onCreate(){
        throw null;
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstance){
        throw null;
    }

    public void onStart(){
    }

    public void onStop(){
    }

    public void onHiddenChanged(boolean hidden){
        throw null;
    }

    public void onResume(){
        throw null;
    }

    public void onPause(){
    }

    public void onDestroyView(){
        throw null;
    }

    public void setUserVisibleHint(boolean isVisibleToUser){
        throw null;
    }
}
