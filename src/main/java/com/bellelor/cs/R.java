package com.bellelor.cs;

/* AAPT generated file header.  Do not modify. */
public final class R
{
	public final static class id
	{
		public static final int header_title;
		public static final int mall_tv;
		public static final int progressBar;
		public static final int webView;

		static
		{
			header_title = 2131362245;
			mall_tv = 2131362346;
			progressBar = 2131362585;
			webView = 2131362914;
		}

		private id ()
		{
		}
	}

	public final static class layout
	{
		public static final int fragment_customer_service;
		public static final int fragment_mall;

		static
		{
			fragment_customer_service = 2131558513;
			fragment_mall = 2131558515;
		}

		private layout ()
		{
		}
	}
}
