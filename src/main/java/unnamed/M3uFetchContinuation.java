package unnamed;

import com.dordavan.source.m3u.M3uSourceProvider;

public final class M3uFetchContinuation extends ContinuationImpl {
	public int state;
	public final M3uSourceProvider source;
	public Object result;

	public M3uFetchContinuation(M3uSourceProvider source, ContinuationImpl completion) {
		super(completion);
		this.source = source;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// This sets the sign bit of state and keeps its low 31 bits, then re-enters catalogs
		// with this object.
		this.state |= Integer.MIN_VALUE;
		return source.catalogs(null, this);
	}
}
