/*
 * Validates server certificates for a DefaultRequestTask connection by checking each certificate's
 * validity dates and then delegating the chain to the platform's default X509 trust manager.
 */
package com.reyun.tracking.utils;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * @Description 默认网络请求的验证
 */
public class TaskTrustManager implements X509TrustManager {
	
	public final DefaultRequestTask task;

	/**
	 * @Description 初始化
	 */
	public TaskTrustManager(DefaultRequestTask task) {
		this.task = task;
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) {
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) 
			throws CertificateException {
		// Null or empty arguments raise IllegalArgumentException outside the try, so they are not
		// turned into CertificateException.
		if (chain == null || chain.length == 0) {
			throw new IllegalArgumentException("parameter [chain] is not used");
		}
		if (authType == null || authType.length() == 0) {
			throw new IllegalArgumentException("parameter [authType] is not used");
		}
		try {
			for (X509Certificate cert : chain) {
				cert.checkValidity();
			}
			// 交由系统默认信任库校验证书链
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// Initialising with a null KeyStore loads the system default trust store.
			factory.init((KeyStore) null);
			for (TrustManager manager : factory.getTrustManagers()) {
				if (manager instanceof X509TrustManager) {
					((X509TrustManager) manager).checkServerTrusted(chain, authType);
					// Only the first X509TrustManager returned is consulted.
					return;
				}
			}
			throw new CertificateException("Certificate not valid or trusted.");
		} catch (Exception e) {
			// Expired certificates, a rejected chain or a factory error all surface as this single
			// message, with the cause dropped.
			throw new CertificateException("Certificate not valid or trusted.");
		}
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return new X509Certificate[0];
	}

}
