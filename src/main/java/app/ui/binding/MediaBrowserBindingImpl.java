/*
 * Data binding for the media browser layout. Static tables map view ids and an included header
 * layout to slots in a bindings array, and the constructor passes those views to the base class. A
 * long of dirty flags, guarded by synchronizing on this, records pending work, and invalidation,
 * change handling and binding each also go to the included header binding.
 */
package app.ui.binding;

import com.android.client.app.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.cleanup.common.binding.MediaViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class MediaBrowserBindingImpl extends MediaBrowserBinding
{

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public final ConstraintLayout mboundView0;
	public long mDirtyFlags = -1L;

	static
	{
		// Seven slots: 0 is the root ConstraintLayout, 1 the included header, and 2 to 6 the views
		// registered below.
		sIncludes = new ViewDataBinding.IncludedLayouts(7);
		sIncludes.setIncludes(0, new String[]{}, new int[]{}, new int[]{R.layout.open_include_header});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.recycle_viewpager, 2);
		sViewsWithIds.put(R.id.tab_layout, 3);
		sViewsWithIds.put(R.id.bottom_layout, 4);
		sViewsWithIds.put(R.id.resume_media, 5);
		sViewsWithIds.put(R.id.delete_media, 6);
	}


	public MediaBrowserBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		// mapBindings walks the view tree and fills the seven-slot array that the private
		// constructor casts.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}


	private MediaBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// The 1 is the number of observed local fields; the remaining arguments are slots 4, 6, 2,
		// 5, 3 and 1 cast to their view types.
		super(bindingComponent, root, 1, (LinearLayout) bindings[4], (TextView) bindings[6], (ViewPager) bindings[2], (TextView) bindings[5], (TabLayout) bindings[3], (MediaViewModel) bindings[1]);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		if (this.viewModelBinding != null)
			this.viewModelBinding.mContainingBinding = this;
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Marks everything dirty and schedules the first bind.
		invalidateAll();
	}


	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		boolean changed = false;
		// Only local field 0 is watched; any other id reports no change.
		if (localFieldId != 0)
			return false;
		// the only observed field is the included header binding
		MediaViewModel header = (MediaViewModel) object;
		if (fieldId == 0)
		{
			synchronized (this)
			{
				// The bit 0x1 is OR-ed in, so any other pending bits stay set.
				long flags = 0x1 | this.mDirtyFlags;
				this.mDirtyFlags = flags;
				changed = true;
			}
		}
		return changed;
	}


	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (mDirtyFlags != 0L)
				return true;
		}
		// Even with no flags of its own, this binding stays pending while the header binding has
		// work left.
		if (viewModelBinding.hasPendingBindings())
			return true;
		return false;
	}


	@Override
	public void setLifecycleOwner(LifecycleOwner owner)
	{
		super.setLifecycleOwner(owner);
		viewModelBinding.setLifecycleOwner(owner);
	}


	@Override
	public void executeBindings()
	{
		synchronized (this)
		{
			// Flags are cleared under the lock before binding, so a change that arrives while
			// binding sets them again and is not lost.
			mDirtyFlags = 0L;
		}
		// run the pending bindings of the included header
		viewModelBinding.oO0O0O();
	}


	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Replaces any pending bits with 2, then invalidates the header as well before asking
			// for a rebind.
			mDirtyFlags = 2L;
		}
		viewModelBinding.invalidateAll();
		requestRebind();
	}
}
