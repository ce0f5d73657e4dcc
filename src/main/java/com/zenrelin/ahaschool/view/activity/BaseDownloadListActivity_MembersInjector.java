/*
 * Dagger members injector for the download list activity. It keeps a provider for the storage-size
 * presenter type T and passes it with the activity to the BaseMvpActivity injector, which injects
 * the presenter; create builds one from a provider.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.GetStorageSizePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseDownloadListActivity_MembersInjector<T extends GetStorageSizePresenter> implements MembersInjector<BaseDownloadListActivity<T>> {
  private final Provider<T> presenterProvider;

  public BaseDownloadListActivity_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends GetStorageSizePresenter> MembersInjector<BaseDownloadListActivity<T>> create(
      Provider<T> presenterProvider) {
    return new BaseDownloadListActivity_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseDownloadListActivity<T> instance) {
    // Rejects a null activity with a NullPointerException before any injection takes place.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
