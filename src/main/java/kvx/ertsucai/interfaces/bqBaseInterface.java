package kvx.ertsucai.interfaces;

/**
 * 根中间件
 *
 */
public interface bqBaseInterface {
}
